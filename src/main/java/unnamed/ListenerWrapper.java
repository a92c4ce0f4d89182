/*
 * Adapts a listener holder to the ApiClient listener type by keeping only the holder.
 */
package unnamed;

public final class ListenerWrapper implements ApiClient.Listener {
   public final ListenerHost.ListenerHolder listenerHolder;

   public ListenerWrapper(ListenerHost.ListenerHolder listenerHolder) {
      this.listenerHolder = listenerHolder;
   }
}
