/*
 * Two states for the article screen, NEW and EDIT, with no attached values.
 */
package com.misavex.tadbirsoapp.ui.prefactor_article;

public enum PrefactorArticleMode {
    NEW, EDIT
}
