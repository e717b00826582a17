/*
 * Helpers that let an array Class and a GenericArrayType be handled alike. canonicalize rewrites
 * array classes as GenericArrayTypeImpl, typesEqual compares two generic arrays by their component
 * types recursively, and typeName names classes by their binary name.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class TypeUtils {
    public static Type canonicalize(Type type) {
        if (type instanceof Class && ((Class) type).isArray()) {
            return new GenericArrayTypeImpl(((Class) type).getComponentType());
        }
        return type;
    }

    public static boolean typesEqual(Type first, Type second) {
        if (first instanceof GenericArrayType && second instanceof GenericArrayType) {
            return typesEqual(((GenericArrayType) first).getGenericComponentType(), ((GenericArrayType) second).getGenericComponentType());
        }
        return first.equals(second);
    }

    public static String typeName(Type type) {
        // For array classes getName gives the JVM form, so String[] comes out as
        // [Ljava.lang.String; rather than java.lang.String[].
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
