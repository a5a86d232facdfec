/*
 * Empty class with no fields or methods, passed to command constructors.
 */
package fr.belmerix.gind.event.producer;

public class NotificationManagerImpl {
}
