/*
 * Key that treats two instances as equal when neither is released and their api and options match
 * through PreferenceUtils.equal; a released key equals only itself.
 */
package unnamed;

public final class ClientKey<O extends Api.ApiOptions> {

   public boolean released;
   public Api<O> api;
   public O options;

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ClientKey)) {
         return false;
      } else {
         ClientKey otherKey = (ClientKey)other;
         return !released && !otherKey.released && PreferenceUtils.equal(api, otherKey.api) && PreferenceUtils.equal(options, otherKey.options);
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash always agrees with equals, whatever api and options hold.
      return 0;
   }
}
