package net.altenex.oa.visit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;

	public static final String APPLICATION_ID = "net.altenex.oa.visit";

	public static final String BUILD_TYPE = "release";

	public static final String FLAVOR = "";

	public static final int VERSION_CODE = 20180721;

	public static final String VERSION_NAME = "1.1";

	public static final String MODULE_HOST = "http://host.example";

	public static final String MODULE_NAME = "visit";
}
