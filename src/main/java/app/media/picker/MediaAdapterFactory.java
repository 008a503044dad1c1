/*
 * Singleton holding the AdapterFactory the picker dialog uses to build its gallery adapter, so
 * replacing adapterFactory changes that adapter.
 */
package app.media.picker;

import app.picker.factory.AdapterFactory;
import app.picker.factory.MediaPickerAdapterFactory;

public class MediaAdapterFactory {

  public static final MediaAdapterFactory instance = new MediaAdapterFactory();
  public AdapterFactory adapterFactory = new MediaPickerAdapterFactory();

}
