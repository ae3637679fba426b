// Stand-in for the push SDK's inventory of purchasable items; the code here only names its type.
package com.urbanairship.download;

public class Inventory {
}
