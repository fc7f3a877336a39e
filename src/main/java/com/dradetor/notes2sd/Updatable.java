package com.dradetor.notes2sd;

public interface Updatable {
    /**
     * Implementers refresh themselves when called; it takes no arguments and returns nothing.
     */
    public abstract void update();
}
