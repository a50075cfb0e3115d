package com.misavex.tadbirsoapp.di.scop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

//to explain the lifetimes of objects
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DBScope {
}
