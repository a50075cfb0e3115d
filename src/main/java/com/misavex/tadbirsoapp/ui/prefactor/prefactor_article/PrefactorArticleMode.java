/*
 * Two states for an article, NEW and EDIT.
 */
package com.misavex.tadbirsoapp.ui.prefactor.prefactor_article;

public enum PrefactorArticleMode {

    NEW,
    EDIT;
}
