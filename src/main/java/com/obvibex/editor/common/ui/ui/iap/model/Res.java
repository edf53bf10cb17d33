/*
 * Holds a resource id that is fixed at construction and read through getId.
 */
package com.obvibex.editor.common.ui.ui.iap.model;

/**
 * A purchasable resource, keyed by its id.
 */
public class Res {
    private final String id;

    public Res(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
