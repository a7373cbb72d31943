/*
 * Wraps library name/version pairs as SynchronousBleManager entries contributed into a component
 * set, the set that HeartBeatUserAgent joins into its user agent.
 */
package component.registry;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

/** Helper methods for producing components from libraryVersions. */
public class VersionComponents {
  /**
   * The version is fixed at the moment this is called.
   */
  public static  Component<?> registerVersion(String libraryName, String version) {
    return Component.intoSet(SynchronousBleManager.create(libraryName, version), SynchronousBleManager.class);
  }

  /**
   * Here the version is not known at registration. The factory runs when the set is built: it
   * fetches the required Context from the container and passes it to the resolver to get the
   * version.
   */
  public static  Component<?> registerVersionFromContext(
      String libraryName, ValueResolver<Context> applicationInfoExtractor) {
    return Component.intoSetBuilder(SynchronousBleManager.class)
        .add(Dependency.required(Context.class))
        .factory(container -> createVersion(libraryName, applicationInfoExtractor, container))
        .build();
  }

  private static SynchronousBleManager createVersion(
      String libraryName, ValueResolver applicationInfoExtractor, ComponentContainer container) {
    return SynchronousBleManager.create(
        libraryName, applicationInfoExtractor.resolve(container.get(Context.class)));
  }

  public interface ValueResolver<T> {
    /** Get the version value for a registered library. */
    String resolve(T value);
  }
}
