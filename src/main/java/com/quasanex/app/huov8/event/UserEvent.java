package com.quasanex.app.huov8.event;

/**
 * Posted when the user's coins changed; its type alone marks the event.
 */
public class UserEvent {
}
