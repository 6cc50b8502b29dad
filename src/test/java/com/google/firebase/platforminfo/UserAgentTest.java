/*
 * Checks the user agent end to end: a stub container supplies only the LibraryVersion set, the
 * component's factory builds the publisher from it, and the registrar's versions are appended
 * after the container's, with one space between the two parts.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The user-agent publisher made by the component from DefaultUserAgentPublisher.component(), run as its container would. */
public class UserAgentTest {

    @SuppressWarnings("unchecked")
    private static String agent(LibraryVersion... versions) {
        Set<LibraryVersion> set = new LinkedHashSet<>(List.of(versions));
        return DefaultUserAgentPublisher.component().getFactory().create(new ComponentContainer() {
            @Override
            public <T> Set<T> setOf(Class<T> type) {
                // Any other type gets an empty set, and the other container methods throw, so the
                // test fails if the factory asks the container for anything else.
                return type == LibraryVersion.class ? (Set<T>) set : Set.of();
            }

            @Override
            public <T> T get(Class<T> type) {
                throw new UnsupportedOperationException();
            }

            @Override
            public <T> Provider<T> getProvider(Class<T> type) {
                throw new UnsupportedOperationException();
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Class<T> type) {
                throw new UnsupportedOperationException();
            }
        }).getUserAgent();
    }

    @Test
    public void joinsContainerAndRegistryVersions() {
        assertEquals("", agent());
        assertEquals("x/1 y/2", agent(new LibraryVersion("x", "1"), new LibraryVersion("y", "2")));
        // The registrar is a process-wide singleton, so this registration stays for every later
        // publisher in the same JVM; it comes after the first two checks, which expect no
        // registered versions.
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("z", "3");
        assertEquals("x/1 y/2 z/3", agent(new LibraryVersion("x", "1"), new LibraryVersion("y", "2")));
    }
}
