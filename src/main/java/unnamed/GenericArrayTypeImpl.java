/*
 * Represents an array type whose element type is a reflective Type. The component is stored in
 * canonical form, so equality and hashing agree with other GenericArrayType implementations
 * compared through TypeUtils.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    /**
     * A null component is rejected before canonicalization, so componentType is never null and
     * hashCode can call it directly.
     */
    public GenericArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = TypeUtils.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtils.typeName(this.componentType) + "[]";
    }
}
