// Small stand-in for AgentWeb (com.just.agentweb): only the members this app calls.
package com.just.agentweb;

/**
 * Passes the host's lifecycle on to the web view.
 */
public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
