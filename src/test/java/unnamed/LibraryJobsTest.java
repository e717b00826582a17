/*
 * Checks three things: the dynamic-method dispatch of ProtoMessage, the equality and naming of
 * GenericArrayTypeImpl, and the ReadOnlyList defaults for equality, search, iteration, sublists
 * and refused mutation.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.KindValues.*;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class LibraryJobsTest {
    /**
     * Public so that getField can find it; its generic type List<String>[] is the GenericArrayType
     * compared below.
     */
    public List<String>[] field;
    private final ProtoMessage message = new ProtoMessage();

    private Object dynamic(KindValues kind) {
        // Dispatch kinds are numbered from one, so the enum ordinal is shifted up by one.
        return message.dynamicMethod(kind.ordinal() + 1);
    }

    @Test
    public void messageRuntime() {
        // The registry entry and the dispatched default instance must be the very same object, not
        // merely equal ones.
        LiteMessage defaultInstance = LiteMessage.defaultInstances.get(ProtoMessage.class);
        assertSame(defaultInstance, dynamic(GET_DEFAULT_INSTANCE));
        // A new mutable instance must be a fresh object, distinct from the default.
        assertNotSame(defaultInstance, (ProtoMessage) dynamic(NEW_MUTABLE_INSTANCE));
        assertSame(defaultInstance, ((ProtoBuilder) dynamic(NEW_BUILDER)).defaultInstance);
        MessageInfo info = (MessageInfo) dynamic(BUILD_MESSAGE_INFO);
        assertSame(defaultInstance, info.defaultInstance);
        assertArrayEquals(new Object[] {"", "", ItemMessage.class}, info.objects);
        // Two GET_PARSER calls must hand back the same parser instance.
        assertSame((DefaultParser) dynamic(GET_PARSER), dynamic(GET_PARSER));
        // The memoized flag is compared as a boxed Byte 1, so a returned Integer 1 would fail this
        // assertEquals.
        assertEquals((byte) 1, dynamic(GET_MEMOIZED_IS_INITIALIZED));
    }

    @Test
    public void genericArrayType() throws Exception {
        Type fieldType = getClass().getField("field").getGenericType();
        // Builds an equivalent array type from the field's component type, List<String>.
        Type type = new GenericArrayTypeImpl(((GenericArrayType) fieldType).getGenericComponentType());
        // Equality must hold in both directions and hash codes must match the JDK's own
        // GenericArrayType, so the two can stand in for each other as map keys.
        assertTrue(type.equals(fieldType) && fieldType.equals(type) && type.hashCode() == fieldType.hashCode());
        // toString follows the JDK form, component name plus []; a String[] component gives
        // java.lang.String[][].
        assertEquals("java.util.List<java.lang.String>[]", type.toString());
        assertEquals("java.lang.String[][]", new GenericArrayTypeImpl(String[].class).toString());
        // Different component types, List<String> against String, must not compare equal.
        assertNotEquals(type, new GenericArrayTypeImpl(String.class));
    }

    @Test
    public void readOnlyList() {
        // The repeated a and the trailing null exercise search order and null elements.
        List<String> items = Arrays.asList("a", "b", "a", null);
        ReadOnlyList list = new ReadOnlyList() {
            public Object get(int i) {
                return items.get(i);
            }

            public int size() {
                return items.size();
            }
        };
        // Equality and hashCode follow the List contract against Arrays.asList; a last element c
        // instead of null makes the lists unequal.
        assertTrue(list.equals(items) && !list.equals(List.of("a", "b", "a", "c")) && list.hashCode() == items.hashCode());
        // indexOf finds the first a at 0, lastIndexOf finds the one at 2, and a missing element
        // gives -1.
        assertEquals(List.of(0, 2, -1), List.of(list.indexOf("a"), list.lastIndexOf("a"), list.indexOf("c")));
        // Starting at size 4: hasNext is false, the first previous returns the null at index 3,
        // and the second returns the a at index 2.
        ListIterator iterator = list.listIterator(4);
        assertEquals(Arrays.asList(false, null, "a"), Arrays.asList(iterator.hasNext(), iterator.previous(), iterator.previous()));
        // subList(1, 3) covers b and a; index 2 lies outside that two-element window even though
        // the backing list has it.
        List sub = list.subList(1, 3);
        assertEquals(List.of("b", "a"), sub);
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2));
        // Setting an element is refused because the list is read-only.
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "x"));
    }
}
