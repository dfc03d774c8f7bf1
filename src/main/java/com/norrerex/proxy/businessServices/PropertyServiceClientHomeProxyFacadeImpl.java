/*
 * Sets up the home as the parent class does, then passes PropertyServiceProxyFacadeImpl.class and
 * false to PropertyServiceFacadeHome.create.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.property.PropertyServiceFacadeHome;

public class PropertyServiceClientHomeProxyFacadeImpl extends PropertyServiceClientHomeProxyImpl
{
    public void initialize()
    {
        super.initialize();

        PropertyServiceFacadeHome.create(PropertyServiceProxyFacadeImpl.class, false);
    }

}
