package com.lanvitro.world.team_10.model;

/**
 * One entry of a text page: a title, empty for none, and a body in simple HTML.
 */
public class TextViewModel {
    private final String title;
    private final String body;

    public TextViewModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
