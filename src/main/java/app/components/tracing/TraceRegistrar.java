/*
 * Rewrites the components of a Firebase ComponentRegistrar so that creating each named component
 * runs inside an android.os.Trace section labeled with its name.
 */
package app.components.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TraceRegistrar implements ComponentRegistrarProcessor {

  /**
   * endSection sits in finally so begin and end stay paired even when the factory throws.
   */
  private static Object traceComponent(String name, Component component, ComponentContainer container) {
    Trace.beginSection(name);

    Object result;
    try {
      result = component.getFactory().create(container);
    } finally {
      Trace.endSection();
    }

    return result;
  }

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    // Components keep their input order; unnamed ones are added unchanged.
    ArrayList components = new ArrayList();
    Iterator iterator = registrar.getComponents().iterator();

    while(true) {
      while(iterator.hasNext()) {
        Component component = (Component)iterator.next();
        String name = component.getName();
        // The untouched component is kept because component is reassigned: the lambda needs an
        // effectively final reference, and calling the wrapped factory instead would recurse into
        // itself.
        Component originalComponent = component;
        if (name != null) {
          // named components get their factory wrapped in a trace section
          component = component.withFactory((container) -> traceComponent(name, originalComponent, container));
        }
        components.add(component);
      }

      return components;
    }
  }
}
