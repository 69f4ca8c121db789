/*
 * Fixed error messages for a repository URL that is unreachable or not a server root address, each
 * read through getValue.
 */
package com.sellefen.petalsbpm.mapping.client.file.upload.repository;

public enum FileRepositoryErrorMessage
{
    BAD_URL_MSG("The URL provided is either not reachable or not functionning."),
    NOT_MASTER_MSG("The URL provided is not a Petals Master server root address.");

    private String value;

    FileRepositoryErrorMessage(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return this.value;
    }
}
