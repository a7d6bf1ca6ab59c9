/*
 * An immutable holder: the text is set once in the constructor and only read back through
 * getText().
 */
package com.quavatia.heropantistatus;

/**
 * One status text, as StatusLoader reads it from the bundled database.
 */
public class Status {
    private String text;

    public Status(String text){
        this.text=text;
    }

    public String getText() {
        return text;
    }
}
