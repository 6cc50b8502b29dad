// One library version: getLibraryName() its name, getVersion() its version; equal when both are.
package com.google.firebase.platforminfo;

public record LibraryVersion(String libraryName, String version) {
    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }
}
