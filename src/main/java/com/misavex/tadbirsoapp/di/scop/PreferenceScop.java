/*
 * Runtime-retained qualifier annotation that tells apart injected bindings of one type.
 */
package com.misavex.tadbirsoapp.di.scop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceScop {
}
