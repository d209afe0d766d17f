package com.zalmedex.app.data.local.model;

/**
 * An entry of the "option" asset: a screen title and its HTML message.
 */
public class Option {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    /**
     * HTML markup, meant to be rendered rather than shown as plain text.
     */
    public String getMessage() {
        return message;
    }
}
