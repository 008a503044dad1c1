/*
 * Class whose only constructor takes an int and keeps no state.
 */
package app.base;

public
class IndexedItem
{
    
    public
    IndexedItem( final int index )
    {
    
    }
}
