package com.veltaren.android.instructor.inbox;

import dagger.internal.Factory;

/**
 * Supplies a MessageChangeRegistrar, which needs no dependencies.
 */
public final class MessageChangeRegistrar_Factory implements Factory<MessageChangeRegistrar> {
  @Override
  public MessageChangeRegistrar get() {
    // Every call builds a new registrar; sharing one instance depends on scoping outside this
    // class.
    return provideMessageChangeRegistrar();
  }

  /**
   * The factory keeps no state, so one shared factory instance is enough.
   */
  public static MessageChangeRegistrar_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageChangeRegistrar provideMessageChangeRegistrar() {
    return new MessageChangeRegistrar();
  }

  /**
   * The holder class defers creating that single factory until create() first touches it.
   */
  static final class InstanceHolder {
    private static final MessageChangeRegistrar_Factory INSTANCE = new MessageChangeRegistrar_Factory();
  }
}
