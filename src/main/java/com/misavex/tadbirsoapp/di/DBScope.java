/*
 * javax.inject scope annotation retained at runtime for marking scoped bindings.
 */
package com.misavex.tadbirsoapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DBScope {
}
