/*
 * Holds the base URL string shared as a constant for the HTTP endpoints.
 */
package net.altenex.oa.visit.data.api;

/**
 * API配置
 */

public interface API {
    String BASE_URL = "http://api.example";


}
