/*
 * Stores a question and its answer as strings through setters; neither has a getter here.
 */
package com.lanvibex.salesmaxx.myapp.models;

/**
 * One question and its answer.
 */
public class FAQModel {

    private String faqQuestions;
    private String faqAnswers;

    public void setFaqQuestions(String faqQuestions) {
        this.faqQuestions = faqQuestions;
    }

    public void setFaqAnswers(String faqAnswers) {
        this.faqAnswers = faqAnswers;
    }
}
