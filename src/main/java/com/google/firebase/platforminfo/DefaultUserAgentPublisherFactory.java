/*
 * Builds a DefaultUserAgentPublisher for a component container from the container's set of
 * LibraryVersion entries and the shared GlobalLibraryVersionRegistrar; the factory holds no state,
 * so a single instance is handed out.
 */
package com.google.firebase.platforminfo;

/**
 * Holds no state, so one shared instance serves every container.
 */
final class DefaultUserAgentPublisherFactory implements com.google.firebase.components.ComponentFactory {
  private static final DefaultUserAgentPublisherFactory INSTANCE = new DefaultUserAgentPublisherFactory();

  private DefaultUserAgentPublisherFactory() {}

  public static com.google.firebase.components.ComponentFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public Object create(com.google.firebase.components.ComponentContainer container) {
    // Each call returns a new publisher, but the registrar passed in is the process-wide instance,
    // so versions registered after creation still appear in its user agent.
    return new DefaultUserAgentPublisher(
        container.setOf(LibraryVersion.class),
        GlobalLibraryVersionRegistrar.getInstance());
  }
}
