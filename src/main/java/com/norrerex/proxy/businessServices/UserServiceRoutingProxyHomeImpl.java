package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_UserService_tie;
import com.norrerex.idl.businessServices.UserServiceHelper;
import com.norrerex.interfaces.businessServices.UserService;

import org.omg.PortableServer.Servant;

/**
 *	Home class for the RoutingProxy of the UserService.
 *
 *	This home will create the delegate for the RoutingProxy and create the servant for it.
 */
public class UserServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements com.norrerex.interfaces.businessServices.UserServiceHome
{

        /**
         * Both create forms return the single proxy instance from find. The name given to
         * create(String) is not used, so every caller shares one proxy.
         */
        public UserService create(){
                return find();
        }

        public UserService create(String name){
                return find();
        }

        public UserService find(){
                return (UserService)getProxyInstance();
        }

        protected BusinessServiceRoutingProxy createRoutingProxy(){
                return new UserServiceRoutingProxy();
        }

        /**
         * The tie servant delegates to that same proxy, so remote CORBA calls and local callers
         * reach one instance.
         */
        protected Servant createServant(){
                return  new POA_UserService_tie( find() );
        }

        protected String getServiceName(){
                return UserServiceHelper.id();
        }


}
