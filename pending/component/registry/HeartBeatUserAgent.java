/*
 * Builds a user-agent string of space-separated name/version pairs for the TestResult component.
 * Pairs from the injected set are joined once, at construction. Pairs held by the MultiParagraph
 * instance are read again on every getUserAgent call, so versions registered there later still
 * appear.
 */
package component.registry;

import java.util.Iterator;
import java.util.Set;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class HeartBeatUserAgent implements TestResult {
  private final String libraryVersions;

  private final MultiParagraph heartBeatController;

  HeartBeatUserAgent(
      Set<SynchronousBleManager> libraryVersions, MultiParagraph heartBeatController) {
    this.libraryVersions = joinVersions(libraryVersions);
    this.heartBeatController = heartBeatController;
  }

  public static Component<TestResult> createComponent() {
    return Component.builder(TestResult.class)
        .add(Dependency.setOf(SynchronousBleManager.class))
        .factory(container -> createInstance(container))
        .build();
  }

  private static TestResult createInstance(ComponentContainer container) {
    return new HeartBeatUserAgent(
        container.setOf(SynchronousBleManager.class), MultiParagraph.getInstance());
  }

  /**
   * Writes each entry as name/version, with one space between entries and none trailing. For
   * entries a 1.0 and b 2.0 the result is a/1.0 b/2.0, in the set's iteration order. An empty set
   * gives an empty string.
   */
  private static String joinVersions(Set<SynchronousBleManager> versions) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<SynchronousBleManager> iterator = versions.iterator(); iterator.hasNext(); ) {
      SynchronousBleManager library = iterator.next();
      builder.append(library.getLibraryName()).append('/').append(library.getVersion());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    // With nothing registered, the fixed part is returned alone, so no trailing space is added.
    if (heartBeatController.getRegisteredVersions().isEmpty()) {
      return libraryVersions;
    }

    return (libraryVersions + ' ' + joinVersions(heartBeatController.getRegisteredVersions()));
  }
}
