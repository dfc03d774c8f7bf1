/*
 * Sets up the parent home first, then passes PropertyServiceProxyFacadeImpl.class and false to
 * PropertyServiceFacadeHome.create, as the client facade home does.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.property.PropertyServiceFacadeHome;

public class PropertyServiceHomeProxyFacadeImpl extends PropertyServiceHomeProxyImpl
{
    public void initialize()
    {
        super.initialize();

        PropertyServiceFacadeHome.create(PropertyServiceProxyFacadeImpl.class, false);
    }

}
