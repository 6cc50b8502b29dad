// One library version: a() its name, b() its version.
package com.google.firebase.platforminfo;

public record f(String a, String b) {
}
