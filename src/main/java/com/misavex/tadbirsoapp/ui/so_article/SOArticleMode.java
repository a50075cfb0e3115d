/*
 * Marks whether a sales order article is being created or edited.
 */
package com.misavex.tadbirsoapp.ui.so_article;

public enum  SOArticleMode {
    NEW,
    EDIT
}
