package com.google.firebase.platforminfo;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Basic implementation of {@link UserAgentPublisher}.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {
  private final String libraryUserAgent;
  private final GlobalLibraryVersionRegistrar libraryRegistry;

  /**
   * The set passed here is formatted once, so later changes to it do not show in getUserAgent().
   */
  DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar libraryRegistry) {
    this.libraryUserAgent = toUserAgent(libraryVersions);
    this.libraryRegistry = libraryRegistry;
  }

  /** Format all libraries as a user agent string. */
  private static String toUserAgent(Set<LibraryVersion> libraries) {
    // Each entry becomes getLibraryName(), then '/', then getVersion(), with single spaces between entries: two entries
    // give "x/1 y/2", and an empty set gives "".
    StringBuilder agentBuilder = new StringBuilder();
    for (Iterator<LibraryVersion> it = libraries.iterator(); it.hasNext(); ) {
      LibraryVersion lib = it.next();
      agentBuilder.append(lib.getLibraryName()).append('/').append(lib.getVersion());
      if (it.hasNext()) {
        agentBuilder.append(' ');
      }
    }
    return agentBuilder.toString();
  }

  /**
   * Exposes the component providing the user-agent publisher.
   */
  public static com.google.firebase.components.Component<UserAgentPublisher> component() {
    return com.google.firebase.components.Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(DefaultUserAgentPublisherFactory.getInstance())
        .build();
  }

  @Override
  public String getUserAgent() {
    if (libraryRegistry.getRegisteredVersions().isEmpty()) {
      return libraryUserAgent;
    }
    return libraryUserAgent + " " + toUserAgent(libraryRegistry.getRegisteredVersions());
  }
}
