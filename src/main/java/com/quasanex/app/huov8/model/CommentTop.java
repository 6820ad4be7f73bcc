/*
 * Read-only rating summary, which CommentActivity places as the first row of page 1. For example,
 * a star5 of 0.7 means 70% of the ratings gave five stars.
 */
package com.quasanex.app.huov8.model;

/**
 * A game's comment scores: the total (0-5) and each star level's share (a fraction).
 */
public class CommentTop {
    private float total_score;
    private float star1;
    private float star2;
    private float star3;
    private float star4;
    private float star5;

    public float getTotal_score() {
        return total_score;
    }

    public float getStar1() {
        return star1;
    }

    public float getStar2() {
        return star2;
    }

    public float getStar3() {
        return star3;
    }

    public float getStar4() {
        return star4;
    }

    public float getStar5() {
        return star5;
    }
}
