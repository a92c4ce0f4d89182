/*
 * Chooses between two version lookups. If versions.a returns nonzero, c is set to -1 and b is
 * never queried. Otherwise b is queried with true, and a nonzero b sets c to 1. When both lookups
 * return 0, c keeps the value given by the result's constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoadSelector implements DynamiteModule.b {
    @Override // com.google.android.gms.dynamite.DynamiteModule.b
    public final DynamiteModule.b.b_2 a(Context context, String moduleId, DynamiteModule.b.a versions) throws DynamiteModule.a {
        DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
        result.a = versions.a(context, moduleId);
        if (result.a != 0) {
            result.c = -1;
        } else {
            result.b = versions.b(context, moduleId, true);
            if (result.b != 0) {
                result.c = 1;
            }
        }
        return result;
    }
}
