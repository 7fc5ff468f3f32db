package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu search SDK's OnGetSuggestionResultListener, written for this project.
 */
public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult suggestionResult);
}
