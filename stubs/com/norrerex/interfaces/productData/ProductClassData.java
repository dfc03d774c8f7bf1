// Stands in for the maker's ProductClassData: what is known of a product's class.
package com.norrerex.interfaces.productData;

public class ProductClassData
{
    private boolean spreadServerRolloutIndicator;
    private int classKey;
    private String classSymbol;
    private short productType;
    private int[] productKeys = new int[0];

    public boolean getSpreadServerRolloutIndicator()
    {
        return spreadServerRolloutIndicator;
    }

    public void setSpreadServerRolloutIndicator(boolean indicator)
    {
        this.spreadServerRolloutIndicator = indicator;
    }

    public int getClassKey()
    {
        return classKey;
    }

    public void setClassKey(int classKey)
    {
        this.classKey = classKey;
    }

    public String getClassSymbol()
    {
        return classSymbol;
    }

    public void setClassSymbol(String classSymbol)
    {
        this.classSymbol = classSymbol;
    }

    public short getProductType()
    {
        return productType;
    }

    public void setProductType(short productType)
    {
        this.productType = productType;
    }

    public int[] getProductKeys()
    {
        return productKeys;
    }

    public void setProductKeys(int[] productKeys)
    {
        this.productKeys = productKeys;
    }
}
