package com.syviren.android.javabean;

/**
 * The four nested classes are empty and package-private, and each needs an enclosing instance.
 */
public class MessageShowBean {

   class AlarmNotify{

    }


    class AlarmFeedbackNotify{

    }


    class UnitStateNotify{

    }


    class ServerNotify{

    }

}
