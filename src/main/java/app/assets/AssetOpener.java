/*
 * Abstracts opening an asset by path as an InputStream.
 */
package app.assets;

import java.io.InputStream;

public interface AssetOpener {
  InputStream open(String path);
}
