/*
 * Hands out the QueryGenerator made by DBModule.provideQueryGenerator, which takes no arguments,
 * so the factory keeps only the module and holds no providers. Both get() and the static proxy run
 * the same module call.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.repository.QueryGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the QueryGenerator from DBModule. It needs neither the database nor the executors.
 */
public final class DBModule_ProvidesQueryGeneratorFactory implements Factory<QueryGenerator> {
  private final DBModule module;

  public DBModule_ProvidesQueryGeneratorFactory(DBModule module) {
    this.module = module;
  }

  @Override
  public QueryGenerator get() {
    return proxyProvidesQueryGenerator(module);
  }

  public static DBModule_ProvidesQueryGeneratorFactory create(DBModule module) {
    return new DBModule_ProvidesQueryGeneratorFactory(module);
  }

  public static QueryGenerator proxyProvidesQueryGenerator(DBModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideQueryGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
