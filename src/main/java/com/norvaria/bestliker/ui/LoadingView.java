/*
 * Lets a screen show a loading indicator with a message, then hide it.
 */
package com.norvaria.bestliker.ui;

public interface LoadingView {

    void hideLoadingIndicator();

    void showLoadingIndicator(String msg);

}
