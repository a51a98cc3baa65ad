/*
 * Builds Tasks from a URL, response class and listener, optionally with Encoding options.
 */
package app.events;

public interface EventFactory {
  Task createTask(
      String url,
      Class responseType,
      Listener listener
  );

  Task createTaskWithOptions(
      String url,
      Class responseType,
      Encoding options,
      Listener listener
  );
}
