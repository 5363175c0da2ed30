import java.util.HashMap;

/**
 * A plain map, for RC's complement table.
 */
class MyHashMap2 extends HashMap
{
}
