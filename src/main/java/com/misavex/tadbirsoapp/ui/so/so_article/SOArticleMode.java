/*
 * Two states for the article screen: creating a new article or editing an existing one.
 */
package com.misavex.tadbirsoapp.ui.so.so_article;

public enum SOArticleMode {

    NEW,
    EDIT

}
