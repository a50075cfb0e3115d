/*
 * javax.inject scope annotation with no Retention, so default class retention applies.
 */
package com.misavex.tadbirsoapp.di;

import javax.inject.Scope;

@Scope
public @interface NetScope {
}
