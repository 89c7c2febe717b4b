package com.zenlavex.subtitle.utils;

public class FatalParsingException extends Exception
{
    /**
     * Fixed so the serialized form stays compatible across builds.
     */
    private static final long serialVersionUID = 6798827566637277804L;
    /**
     * A copy of the message, returned as the localized text.
     */
    private String message;

    public FatalParsingException(String message)
    {
        super(message);
        this.message = message;
    }

    @Override
    public String getLocalizedMessage()
    {
        return message;
    }
}
