// The global registry of library versions: the one instance and the versions registered so far.
package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();
    private final Set<LibraryVersion> versions = new LinkedHashSet<>();

    private GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }

    public Set<LibraryVersion> getRegisteredVersions() {
        return versions;
    }

    public void registerVersion(String name, String version) {
        versions.add(new LibraryVersion(name, version));
    }
}
