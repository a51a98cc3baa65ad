/*
 * Forwards each event's name and parameter bundle to the wrapped sink, always with the fixed first
 * argument "clx".
 */
package app.analytics;

import android.os.Bundle;

import connector.AnalyticsSink;

public class EventLoggerImpl implements EventLogger {

    private final AnalyticsSink sink;

    public EventLoggerImpl(AnalyticsSink sink) {
        this.sink = sink;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        this.sink.logEvent("clx", name, params);
    }
}
