// Stands in for the maker's IDL interface TextMessagingService.
package com.norrerex.idl.businessServices;

public interface TextMessagingService extends TextMessagingServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    void sendc_publishMessagesForProductClass(AMI_TextMessagingServiceHandler ami_handler, int productClass, String productClassName);

    void sendc_publishMessagesForProductType(AMI_TextMessagingServiceHandler ami_handler, short productType, String productTypeName);

    void sendc_publishMessagesForUser(AMI_TextMessagingServiceHandler ami_handler, String userId);
}
