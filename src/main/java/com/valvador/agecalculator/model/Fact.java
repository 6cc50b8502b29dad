/*
 * Plain holder pairing a fact's title with its body text.
 */
package com.valvador.agecalculator.model;

public class Fact {
    public String title;
    public String text;

    public Fact(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
