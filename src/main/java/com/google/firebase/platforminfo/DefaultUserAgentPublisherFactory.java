package com.google.firebase.platforminfo;

/**
 * Holds no state, so one shared instance serves every container.
 */
final class DefaultUserAgentPublisherFactory implements com.google.firebase.components.g {
  private static final DefaultUserAgentPublisherFactory INSTANCE = new DefaultUserAgentPublisherFactory();

  private DefaultUserAgentPublisherFactory() {}

  public static com.google.firebase.components.g getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(com.google.firebase.components.e container) {
    return new DefaultUserAgentPublisher(
        container.b(LibraryVersion.class),
        GlobalLibraryVersionRegistrar.getInstance());
  }
}
