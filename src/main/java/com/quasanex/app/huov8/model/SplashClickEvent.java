/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.quasanex.app.huov8.model;

public class SplashClickEvent {
}
