/*
 * Gives out HighlightMapper objects through dagger.internal.Factory; get(), provideInstance() and
 * newHighlightMapper() all construct a new one per call.
 */
package com.welvilor.dataproviders.mapper.highlight;

import dagger.internal.Factory;

public final class HighlightMapper_Factory implements Factory<HighlightMapper> {
  private static final HighlightMapper_Factory INSTANCE = new HighlightMapper_Factory();

  @Override
  public HighlightMapper get() {
    return provideInstance();
  }

  public static HighlightMapper provideInstance() {
    return new HighlightMapper();
  }

  /**
   * Returns the same instance every time, since the factory has no state of its own to vary.
   */
  public static HighlightMapper_Factory create() {
    return INSTANCE;
  }

  public static HighlightMapper newHighlightMapper() {
    return new HighlightMapper();
  }
}
